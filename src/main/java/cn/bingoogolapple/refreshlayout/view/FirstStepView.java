/*
 * Draws a gray logo bitmap scaled about the view's center by a factor set from outside. The view's
 * size comes from a second gray bitmap's width and aspect ratio. onLayout then resizes the first
 * bitmap to the measured width for drawing, and onDraw relies on that layout step having created
 * scaledBitmap.
 */
package cn.bingoogolapple.refreshlayout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import cn.bingoogolapple.refreshlayout.R;

public class FirstStepView extends View {

    private Bitmap scaledBitmap;
    private Bitmap grayBitmap;
    private Bitmap grayBitmap1;
    private int viewWidth;
    private int viewHeight;
    /**
     * Canvas scale factor for the logo; it starts at 0.5 and changes only through
     * setCurrentProgress.
     */
    private float scale = 0.5f;

    public FirstStepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBitmaps(context);
    }

    public FirstStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmaps(context);
    }

    public FirstStepView(Context context) {
        super(context);
        initBitmaps(context);
    }

    private void initBitmaps(Context context) {
        grayBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_navigation_logo_gray);
        grayBitmap = Bitmap.createBitmap(grayBitmap);

        grayBitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.img_navigation_logo_gray1);
        grayBitmap1 = Bitmap.createBitmap(grayBitmap1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = measureSize(widthMeasureSpec);
        // The height follows grayBitmap1's aspect ratio using integer division: a 200 by 100
        // bitmap in a view 150 wide gives 150 * 100 / 200 = 75.
        int heightSize = widthSize * grayBitmap1.getHeight() / grayBitmap1.getWidth();
        setMeasuredDimension(widthSize, heightSize);
    }

    private int measureSize(int measureSpec) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // Without an exact size, the bitmap's own width is used, capped at specSize under
            // AT_MOST: a bitmap width of 200 with a limit of 150 gives 150.
            result = grayBitmap1.getWidth();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // This uses grayBitmap's aspect ratio, not grayBitmap1's, so the drawn image can differ in
        // height from the measured view.
        int grayHeight = viewWidth * grayBitmap.getHeight() / grayBitmap.getWidth();
        scaledBitmap = Bitmap.createScaledBitmap(grayBitmap, viewWidth, grayHeight, true);// 按视图宽度缩放
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scaling about the view's center keeps a shrunken logo centered horizontally; at a scale
        // of 1 it is drawn at full width.
        canvas.scale(scale, scale, viewWidth / 2, viewHeight / 2);
        canvas.drawBitmap(scaledBitmap, 0, 0, null);
    }

    public void setCurrentProgress(float progress) {
        scale = progress;
    }
}
