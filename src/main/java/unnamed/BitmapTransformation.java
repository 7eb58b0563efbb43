/*
 * Wraps a drawable resource as a bitmap transformation whose transform step returns the input
 * bitmap unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class BitmapTransformation extends Transformation<Bitmap> {
    public BitmapTransformation(@NonNull Resource<Drawable> wrapped) {
        super(wrapped);
    }

    @Override
    protected @NonNull Bitmap transform(@NonNull Bitmap toTransform) {
        return toTransform;
    }

}
