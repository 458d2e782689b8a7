package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

/**
 * Stand-in for ML Kit's text recognizer: reads a picture's top row, each pixel's colour value
 * (without alpha) a character, up to a zero pixel or the row's end.
 */
public final class TextRecognizer {
    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.bitmap;
        StringBuilder text = new StringBuilder();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            int character = bitmap.getPixel(x, 0) & 0xFFFFFF;
            if (character == 0) {
                break;
            }
            text.append((char) character);
        }
        // This task is already complete, unlike ML Kit's asynchronous recognition.
        return Tasks.forResult(new Text(text.toString()));
    }
}
