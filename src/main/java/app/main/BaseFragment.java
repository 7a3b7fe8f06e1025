/*
 * Lets subclasses get the result of f() already cast to MainActivity.
 */
package app.main;

import meldadex.snaptubevideos.downloader.MainActivity;

public class BaseFragment extends b.k.a.h{

    public MainActivity getMainActivity(){
        return (MainActivity) f();
    }
}
