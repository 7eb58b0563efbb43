package com.obraren.tool.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavafen.template.StringDecryptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ScreenUtils {

    public static int densityDpi;

    public static float density = 1f;

    public static int screenWidth;

    public static int screenHeight;

    private static int realWidth;

    private static int realHeight;

    /** Difference between the real display height and the usable screen height. */
    private static int navBarHeight;

    public static int orientation;

    public static float scaledDensity;

    public static int statusBarHeight;

    private static float widthScale = 1f;

    private static float heightScale = 1f;

    private static int designWidth = -1;

    private static int designHeight = -1;

    private static int designOffsetX = -1;

    private static int designOffsetY = -1;
    private static Class displayClass;
    private static Method getRealSizeMethod;
    /** Difference between the real display width and the usable screen width. */
    private static int offsetX;
    private static Method sizeMethodCache;

    public static int getOffsetX() {
        return offsetX;
    }

    private static boolean initialized = false;

    public static int screenSizeOffset;
    public static final int STROKE_LEVEL_1 = 1;
    public static final int STROKE_LEVEL_2 = 2;

    public static int touchSlop = 15;


    public static void init(Context context) {
        if (context == null || context.getResources() == null) {
            return;
        }
        initialized = true;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        scaledDensity = dm.scaledDensity;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        densityDpi = dm.densityDpi;
        boolean isLandscape = screenWidth > screenHeight;
        int stdWidth = isLandscape ? 800 : 480;
        int stdHeight = isLandscape ? 480 : 800;
        // Scale factors relative to a 480x800 reference screen
        widthScale = (float) screenWidth / stdWidth;
        heightScale = (float) screenHeight / stdHeight;


        try {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            if (configuration != null) {
                touchSlop = configuration.getScaledTouchSlop();
            }
        } catch (Error e) {
        }
        updateRealSize(context);
    }

    public static void initIfNeeded(Context context) {
        if (!initialized) {
            init(context);
        }
    }


    /**
     * @param width  design width
     * @param height design height
     */
    public static void setDesignSize(int width, int height) {
        designWidth = width;
        designHeight = height;
    }

    /**
     * @param offsetX X offset
     * @param offsetY Y offset
     */
    public static void setDesignOffset(int offsetX, int offsetY) {
        designOffsetY = offsetY;
        designOffsetX = offsetX;
    }

    public static boolean isPortraitDesign() {
        return designWidth < designHeight;
    }

    /** Returns 1 when the real display is wider than the usable screen, otherwise 2. */
    public static int getOrientation() {
        return (realWidth > screenWidth) ? 1 : 2;
    }

    /**
     * px to dp
     *
     * @param pxValue px value
     * @return dp value
     */
    public static int pxToDp(float pxValue) {
        return (int) (pxValue / density);
    }

    /**
     * px to dp, rounded (+0.5f)
     *
     * @param pxValue px value
     * @return dp value
     */
    public static int pxToDpRounded(float pxValue) {
        return (int) (pxValue / density + 0.5f);
    }

    /** dp to px */
    public static int dpToPx(float dpValue) {
        return (int) (density * dpValue);
    }

    /** dp to px, rounded (+0.5f) */
    public static int dpToPxRounded(float dpValue) {
        return (int) (density * dpValue + 0.5f);
    }

    /** dp to px as float */
    public static float dpToPxFloat(float dpValue) {
        return (density * dpValue);
    }

    /** Scales a px value by the width scale factor. */
    public static int scaleWidth(int px) {
        if (widthScale != 0 && widthScale != 1) {
            return (int) (widthScale * px);
        }
        return px;
    }

    /** Scales a px value by the height scale factor. */
    public static int scaleHeight(int px) {
        if (heightScale != 0 && heightScale != 1) {
            return (int) (heightScale * px);
        }
        return px;
    }

    /**
     * Cubic ease-out interpolation.
     */
    public static float easeOutCubic(float from, float to, float t) {
        t--;
        return (to - from) * (t * t * t + 1) + from;
    }

    /**
     * Scales sourceValue by targetValue / designValue.
     * @param sourceValue value to scale
     * @param designValue reference value
     * @param targetValue target value
     */
    public static int scaleByRatio(float sourceValue, float designValue, float targetValue) {
        return (int) (sourceValue * (targetValue / designValue));
    }

    public static int scaleDesignWidth(float designWidthValue) {
        return (int) (designWidth * designWidthValue);
    }

    public static int scaleDesignHeight(float designHeightValue) {
        return (int) (designHeight * designHeightValue);
    }

    public static int getDesignWidth() {
        return designWidth;
    }

    public static int getDesignHeight() {
        return designHeight;
    }

    public static int getDesignOffsetX() {
        return designOffsetX;
    }

    public static int getDesignOffsetY() {
        return designOffsetY;
    }

    public static void setTextStrokeWidth(TextView textView, int strokeWidth) {
        if (strokeWidth < 0) {
            strokeWidth = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
    }

    public static void setTextStrokeLevel1(TextView textView) {
        setTextStrokeWidth(textView, STROKE_LEVEL_1);
    }

    public static void setTextStrokeLevel2(TextView textView) {
        setTextStrokeWidth(textView, STROKE_LEVEL_2);
    }

    public static void setTextStrokeLevel3(TextView textView) {
        setTextStrokeWidth(textView, 3);
    }

    public static void setTextStrokeLevel4(TextView textView) {
        setTextStrokeWidth(textView, 4);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getRealWidth() {
        return realWidth;
    }

    public static int getRealHeight() {
        return realHeight;
    }

    public static int getNavBarHeight() {
        return navBarHeight;
    }

    /** Reads the real display size via reflection and updates the derived values. */
    private static void updateRealSize(Context context) {
        if (context != null) {
            WindowManager manager = (WindowManager)
                    context.getSystemService(StringDecryptor.decryptString(""));
            Display display = manager.getDefaultDisplay();
            try {
                if (displayClass == null) {
                    displayClass = Class.forName(StringDecryptor.decryptString(""));
                }
                Point point = new Point();
                Method mt = displayClass.getMethod(StringDecryptor.decryptString(""), Point.class);
                mt.invoke(display, point);
                realWidth = point.x;
                realHeight = point.y;
                offsetX = realWidth - screenWidth;
                navBarHeight = realHeight - screenHeight;
            } catch (Exception e) {
                realWidth = screenWidth;
                realHeight = screenHeight;
                navBarHeight = 0;
            }
        }
        orientation = getOrientation();
    }

    /**
     * Converts a drawable to a bitmap.
     *
     * @param maskDrawable drawable to convert
     * @return the bitmap, or null
     */
    public static Bitmap drawableToBitmap(Drawable maskDrawable) {
        if (maskDrawable == null) {
            return null;
        }
        if (maskDrawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) maskDrawable).getBitmap();
        }
        int width = maskDrawable.getIntrinsicWidth();
        int height = maskDrawable.getIntrinsicHeight();
        Bitmap.Config config = maskDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        maskDrawable.setBounds(0, 0, width, height);
        maskDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the icon cropped to the mask's size and applies the mask.
     *
     * @param context  context
     * @param newIcon  icon bitmap
     * @param maskIcon mask bitmap
     * @return the masked drawable, or null
     */
    public static BitmapDrawable drawMaskedBitmap(Context context, Bitmap newIcon,
                                                  Bitmap maskIcon) {
        if (maskIcon == null) {
            return null;
        }
        try {
            int maskWidth = maskIcon.getWidth();
            int maskHeight = maskIcon.getHeight();
            Bitmap newBitmap = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(newBitmap);
            if (newIcon != null) {
                // Crop the icon to a centered square and scale it to the mask
                int srcWidth = newIcon.getWidth();
                int srcHeight = newIcon.getHeight();
                if (srcWidth == 0 || srcHeight == 0) {
                    return null;
                }
                Matrix matrix = new Matrix();
                float scale;
                int left = 0;
                int top = 0;
                if (srcWidth > srcHeight) {
                    left += (srcWidth - srcHeight) / 2;
                    scale = maskHeight / (float) srcHeight;
                } else {
                    top += (srcHeight - srcWidth) / 2;
                    scale = maskWidth / (float) srcWidth;
                }
                matrix.postScale(scale, scale);
                Bitmap cutIcon = Bitmap.createBitmap(newIcon, left, top, srcWidth - left * 2,
                        srcHeight - top * 2, matrix, true);
                // Center horizontally, align to the bottom
                int offsetX = Math.max(0, (maskWidth - cutIcon.getWidth()) / 2);
                int offsetY = Math.max(0, maskHeight - cutIcon.getHeight());
                if (cutIcon != null && !cutIcon.isRecycled()) {
                    mCanvas.drawBitmap(cutIcon, offsetX, offsetY, null);
                }
            }
            Paint mPaint = new Paint();
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            if (!maskIcon.isRecycled()) {
                mCanvas.drawBitmap(maskIcon, 0, 0, mPaint);
            }
            return new BitmapDrawable(context.getResources(), newBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param newIcon  icon drawable
     * @param maskIcon mask drawable
     */
    public static BitmapDrawable drawMaskedDrawable(Context context, Drawable newIcon, Drawable maskIcon) {
        try {
            Bitmap newBitmap = (newIcon != null) ? ( (newIcon instanceof BitmapDrawable) ?
                    ((BitmapDrawable) newIcon).getBitmap() : drawableToBitmap(newIcon)) : null;
            Bitmap maskBitmap = (maskIcon != null) ? ( (maskIcon instanceof BitmapDrawable) ?
                    ((BitmapDrawable) maskIcon).getBitmap() : drawableToBitmap(maskIcon)) : null;
            return drawMaskedBitmap(context, newBitmap, maskBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param newBitmap icon bitmap
     * @param maskIcon  mask drawable
     */
    public static BitmapDrawable drawMaskedBitmapSafe(Context context, Bitmap newBitmap,
                                                      Drawable maskIcon) {
        try {
            Bitmap maskBitmap = (maskIcon != null) ? ( (maskIcon instanceof BitmapDrawable) ?
                    ((BitmapDrawable) maskIcon).getBitmap() : drawableToBitmap(maskIcon)) : null;
            return drawMaskedBitmap(context, newBitmap, maskBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /** Encodes a bitmap as JPEG and returns it as Base64. */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /** Decodes a Base64 string to a Bitmap. */
    public static Bitmap decodeBase64Bitmap(String value) {
        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Crops a bitmap to a circle.
     *
     * @param bitmap source bitmap
     * @return circular bitmap
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float radius;
        float left = 0, top = 0, right = 0, bottom = 0, dstLeft = 0, dstTop = 0, dstR = 0,
                dstB = 0;
        if (width <= height) {
            radius = width / 2;
            left = 0;
            top = 0;
            right = width;
            bottom = width;
            height = width;
            dstLeft = 0;
            dstTop = 0;
            dstR = width;
            dstB = width;
        } else {
            radius = height / 2;
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dstLeft = 0;
            dstTop = 0;
            dstR = height;
            dstB = height;
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dstLeft, (int) dstTop, (int) dstR, (int) dstB);
        final RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

}
