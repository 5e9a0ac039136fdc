/*
 * Reads a whole text asset into one String with the platform default charset, and returns an empty
 * string if the asset can't be opened or read.
 */
package com.gartabex.android.topman.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtil {


    public static String getStringFromAsset(Context context, String strName) {
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(strName)));
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = bf.readLine()) != null) {
                // readLine strips line terminators, so each line gets '\n' added back; CRLF files
                // come out with LF only, and the result ends with a newline unless the file is
                // empty.
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
