/*
 * Measures itself from the gray logo bitmap decoded at construction, using the same rules as
 * FirstStepView's measureSize but with this bitmap's proportions.
 */
package cn.bingoogolapple.refreshlayout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;

import cn.bingoogolapple.refreshlayout.R;

/**
 * This view draws nothing itself and only sizes itself from the gray logo. CyroTorRefreshHeader
 * sets its background to the loading animation.
 */
public class SecondStepView extends View {

	/**
	 * Decoded once in each constructor and used only for measuring.
	 */
	private Bitmap grayBitmap;

	public SecondStepView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initBitmap();
	}

	public SecondStepView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBitmap();
	}

	public SecondStepView(Context context) {
		super(context);
		initBitmap();
	}

	private void initBitmap() {
		grayBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_navigation_logo_gray);
		grayBitmap = Bitmap.createBitmap(grayBitmap);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = measureSize(widthMeasureSpec);
		// Integer division: a view 300 wide with a 200 by 80 bitmap gets a height of 300 * 80 /
		// 200 = 120.
		int heightSize = widthSize * grayBitmap.getHeight() / grayBitmap.getWidth();
		setMeasuredDimension(widthSize, heightSize);
	}

	private int measureSize(int measureSpec) {
		int result = 0;
		int specSize = MeasureSpec.getSize(measureSpec);
		int specMode = MeasureSpec.getMode(measureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			// Under UNSPECIFIED the bitmap width is used as is; under AT_MOST it is also capped at
			// specSize.
			result = grayBitmap.getWidth();
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}
}
