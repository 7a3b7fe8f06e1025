/*
 * Stores each delivered j ad in static MainActivity.adHolder, replacing any earlier one, for
 * ExitDialogFragment to render.
 */
package app.main;

import c.b.b.b.a.b.j;

import meldadex.snaptubevideos.downloader.MainActivity;

public class NativeAdLoadListener implements j.a_2
{
    public NativeAdLoadListener(MainActivity activity){}
    @Override
    public void a(j adLoaded){
        MainActivity.adHolder = adLoaded;
    }
}
