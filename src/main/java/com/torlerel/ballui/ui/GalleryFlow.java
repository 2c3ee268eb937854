/*
 * Gallery that gives its children a cover-flow look. Each child is rotated around the Y axis and
 * moved in depth according to how far its center is from the gallery's center. Every constructor
 * enables static transformations, so getChildStaticTransformation runs for each child. It turns
 * the distance into an angle and passes it to transformImageBitmap, which builds the child's
 * matrix with one shared Camera.
 */
package com.torlerel.ballui.ui;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.ImageView;

public class GalleryFlow extends Gallery{

	private Camera  mCamera=new Camera();
	private int mMaxRotationAngle=50;
	private int mMaxZoom=-250;
	private int mCoveflowCenter;
	
	public GalleryFlow(Context context) {
		super(context);
		this.setStaticTransformationsEnabled(true);
	}
	
	public GalleryFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setStaticTransformationsEnabled(true);
	}
	
	public GalleryFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setStaticTransformationsEnabled(true);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Center of the content area inside the padding. It is recomputed only when the size
		// changes and compared against each child's center.
		mCoveflowCenter = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Every fling is reported as unhandled, with no call to Gallery's own fling handling.
		return false;
	}
	
	@Override
	protected boolean getChildStaticTransformation(View child,Transformation transformation) {
		final int childCenter = child.getLeft() + child.getWidth() / 2;
		final int childWidth = child.getWidth();
		int rotationAngle = 0;
		transformation.clear();
		transformation.setTransformationType(Transformation.TYPE_MATRIX);
		if (childCenter == mCoveflowCenter) {
			transformImageBitmap((ImageView) child, transformation, 0);
		} else {
			// The angle is the center distance in child widths times 50. A child half a width
			// right of center gives -0.5 × 50 = -25 degrees. Anything beyond one width is clamped
			// to ±50.
			rotationAngle = (int) ((float) (mCoveflowCenter - childCenter)/ childWidth * mMaxRotationAngle);
			if (Math.abs(rotationAngle) > mMaxRotationAngle) {
				rotationAngle = (rotationAngle < 0) ? -mMaxRotationAngle: mMaxRotationAngle;
			}
			transformImageBitmap((ImageView) child, transformation, rotationAngle);
		}
		return true;
	}
	
	private void transformImageBitmap(ImageView child,Transformation transformation, int rotationAngle) {
		mCamera.save();
		final Matrix imageMatrix = transformation.getMatrix();
		final int imageHeight = child.getLayoutParams().height;
		final int imageWidth = child.getLayoutParams().width;
		final int rotation = Math.abs(rotationAngle);
		// The camera is first pushed back by 100. Children under 50 degrees then move by -250 +
		// 1.5 × angle, so the center child ends at a net depth of -150 and one at 40 degrees at
		// -90.
		mCamera.translate(0.0f, 0.0f, 100.0f);
		if (rotation < mMaxRotationAngle) {
			float zoomAmount = (float) (mMaxZoom + (rotation * 1.5));
			mCamera.translate(0.0f, 0.0f, zoomAmount);
			// Alpha drops 2.5 per degree: 255 at the center and 155 at 40 degrees. Children at the
			// 50-degree cap skip this branch and keep their earlier alpha.
			child.setAlpha((int) (255-rotation*2.5));
		}
		mCamera.rotateY(rotationAngle);
		mCamera.getMatrix(imageMatrix);
		// Shifting by half the layout size before and after the camera matrix makes the rotation
		// pivot on the image center.
		imageMatrix.preTranslate(-(imageWidth / 2), -(imageHeight / 2));
		imageMatrix.postTranslate((imageWidth / 2), (imageHeight / 2));
		mCamera.restore();
	}
}
