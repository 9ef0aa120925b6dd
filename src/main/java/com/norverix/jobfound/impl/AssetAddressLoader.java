/*
 * Reads a JSON text file from the app's assets on a background thread, turns it into a list with
 * the given parser, and delivers that list to the receiver on the main thread. A missing or
 * unreadable asset yields an empty list instead of a parser call.
 */
package com.norverix.jobfound.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norverix.jobfound.contract.AddressLoader;
import com.norverix.jobfound.contract.AddressParser;
import com.norverix.jobfound.contract.AddressReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssetAddressLoader implements AddressLoader {

    private final Context context;
    private final String path;

    public AssetAddressLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void loadJson(AddressReceiver addressReceiver, AddressParser addressParser) {
        // Each call creates its own single-thread executor; shutdown right after execute still
        // lets this one queued task finish, and then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            final String jsonString = loadFromAssets();

            List provinces;
            // An empty string, which is what loadFromAssets returns on any IOException, skips the
            // parser, so the receiver gets an empty list.
            if (TextUtils.isEmpty(jsonString)) {
                provinces = new ArrayList<>();
            } else {
                provinces = addressParser.parseData(jsonString);
            }
            // The result is posted to the main looper, so the receiver is always called on the UI
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> addressReceiver.onAddressReceived(provinces));
        });
        executor.shutdown();
    }

    private String loadFromAssets() {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader and the asset stream on both success and failure.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(path)))) {
            String line;
            // Lines are joined without separators, so the line breaks in the file are lost.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            return "";
        }
        return stringBuilder.toString();
    }
}
