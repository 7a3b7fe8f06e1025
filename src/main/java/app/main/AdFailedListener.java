/*
 * Calling a(int) drops the cached native ad in MainActivity.adHolder, so ExitDialogFragment
 * renders none; d() does nothing.
 */
package app.main;

import meldadex.snaptubevideos.downloader.MainActivity;

public class AdFailedListener extends c.b.b.b.a.a_2
{

    public AdFailedListener(MainActivity activity){

    }
    @Override
    public void a(int err){
        MainActivity.adHolder = null;

    }

    @Override
    public void d(){

    }


}
