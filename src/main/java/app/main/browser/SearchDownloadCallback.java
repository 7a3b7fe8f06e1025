/*
 * Download callback for a browser tab that passes every enqueueDownload argument unchanged to the
 * browser fragment's suggestions object, then calls updateSuggestions. The constructor's context
 * and text arguments go straight to DownloadCallback.
 */
package app.main.browser;

import android.content.Context;

public class SearchDownloadCallback extends DownloadCallback{
    public final BrowserTab owner;

    public SearchDownloadCallback(BrowserTab browserTab, Context context, String bytesFormat, String length, String notifDesc){
        super(context, bytesFormat, length, notifDesc);
        this.owner = browserTab;
    }

    @Override
    public void enqueueDownload(String url, String useragent, String contentDisposition, String mimetype, String cookies, boolean includePath, String fileName, boolean insertIntoList){
        BrowserFragment.getSuggestions(this.owner.browser)
                   .enqueueDownload(url, useragent, contentDisposition, mimetype, cookies, includePath, fileName, insertIntoList);
        BrowserFragment.updateSuggestions(this.owner.browser);
    }
}
