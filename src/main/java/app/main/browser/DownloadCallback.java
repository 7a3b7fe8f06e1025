/*
 * Turns a page's download offer into one call to enqueueDownload, which a subclass defines. The
 * file name is guessed from the url, the disposition header and the mime type. The cookies the web
 * view holds for that url travel with the file. A short toast reports the name and size before the
 * file is handed on.
 */
package app.main.browser;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

/**
 * Hears a download offered by a page, names the file and hands it on with the page's cookies.
 */
public abstract class DownloadCallback implements DownloadListener {
    public final Context context;
    /**
     * A format that takes the byte count as a long; for example "%d bytes" with 2048 gives "2048
     * bytes".
     */
    public final String bytesFormat;
    public final String length;
    /**
     * A format that takes the file name first and the size text second.
     */
    public final String notifDesc;

    public DownloadCallback(Context context, String bytesFormat, String length, String notifDesc) {
        this.context = context;
        this.bytesFormat = bytesFormat;
        this.length = length;
        this.notifDesc = notifDesc;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        String cookies = CookieManager.getInstance().getCookie(url);
        // The size is told when the server gave it, else the unknown-size text.
        String size = contentLength > 0 ? String.format(bytesFormat, contentLength) : length;
        Toast.makeText(context, String.format(notifDesc, fileName, size), Toast.LENGTH_SHORT).show();
        // Always asks for the file to be listed (insertIntoList true), with includePath false.
        enqueueDownload(url, userAgent, contentDisposition, mimetype, cookies, false, fileName, true);
    }

    public abstract void enqueueDownload(String url, String useragent, String contentDisposition, String mimetype, String cookies, boolean includePath, String fileName, boolean insertIntoList);
}
