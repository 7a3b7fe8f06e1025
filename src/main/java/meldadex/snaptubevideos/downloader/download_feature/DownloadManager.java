/*
 * Runs each intent on the IntentService worker thread, one at a time, so downloads queue up rather
 * than run in parallel. onHandleIntent opens an HTTP connection with the given user agent and
 * cookies. It streams the body through copy into the download folder under the given name and
 * signals success only after the whole body is written. copy is also used by WhatsappFragment for
 * local files.
 */
package meldadex.snaptubevideos.downloader.download_feature;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import meldadex.snaptubevideos.downloader.sna.R;

/**
 * Downloads one file per intent (extras url, name, userAgent, cookies) into the app's download
 * folder, then vibrates and beeps as the settings say.
 */
public class DownloadManager extends IntentService {

    public DownloadManager() {
        super("DownloadManager");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The name is used as given, so a second download with the same name replaces the first.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), intent.getStringExtra("name"));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(intent.getStringExtra("url")).openConnection();
            connection.setRequestProperty("User-Agent", intent.getStringExtra("userAgent"));
            if (intent.getStringExtra("cookies") != null) {
                // Without cookies, no Cookie header is sent at all.
                connection.setRequestProperty("Cookie", intent.getStringExtra("cookies"));
            }
            // getInputStream throws for an HTTP error status, so such replies take the failure
            // path below.
            try (InputStream in = connection.getInputStream()) {
                copy(in, file);
            }
        } catch (IOException e) {
            Log.w("DownloadManager", "download failed", e);
            // A failed transfer leaves no part-written file, and the return skips the vibration
            // and the beep.
            file.delete();
            return;
        }
        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        // Both signals count as on when the setting was never saved.
        if (settings.getBoolean(getString(R.string.vibrateON), true)) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
        }
        if (settings.getBoolean(getString(R.string.soundON), true)) {
            new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_BEEP);
        }
    }

    public static void copy(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Stops when read returns -1 at the end of the stream; the caller owns and closes in,
            // and opening the output truncates any existing file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
