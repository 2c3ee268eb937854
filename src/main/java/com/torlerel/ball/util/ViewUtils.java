/*
 * Provides static helpers that mostly find a child view by id under a parent and then set its
 * text, visibility, background or width. Most skip a null parent or a missing child silently, but
 * showById, hideById, makeInvisibleById and isVisible expect a non-null argument. Drawables,
 * resource ids and layouts come from the game host in GameConfig. setHtmlText renders HTML with
 * inline images taken from the #name# tokens that StringUtils builds.
 */
package com.torlerel.ball.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;

public final class ViewUtils {
	public static byte STATE_0 = 0;
	public static byte STATE_1 = 1;
	public static byte STATE_2 = 2;
	public static byte STATE_3 = 3;

	public static void setClickListenerById(View parent, int viewId,
			View.OnClickListener listener) {
		if (parent != null) {
			View view = parent.findViewById(viewId);
			if (view != null) {
				view.setOnClickListener(listener);
			}
		}
	}

	/**
	 * Only TextView targets are written; other views and null arguments are ignored, and
	 * non-String values are shown through toString.
	 */
	public static void setTextValue(View view, Object text) {
		if ((view == null) || (text == null)) {
			return;
		}
		if (view instanceof TextView) {
			TextView label = (TextView) view;
			if ((label != null) && (text != null)) {
				if (text instanceof String) {
					label.setText((String) text);
				} else {
					label.setText(text.toString());
				}
			}
		}

	}

	/**
	 * Walks the text: it appends the HTML before each #name# pair, then an image for name resolved
	 * through the game host, then continues after the closing #. Unpaired # marks stay in the
	 * trailing HTML.
	 */
	public static void setHtmlText(View view, String text) {
		if (view == null || text == null) {
			return;
		}
		TextView label = (TextView) view;
		// Cleared first because everything below is appended.
		label.setText("");
		if ((label != null) && (text != null)) {
			StringBuilder sb = new StringBuilder(text);
			while (true) {
				int index = sb.indexOf("#");
				int end = -1;
				if (index != -1) {
					end = sb.indexOf("#", index + 1);
				}
				if (index == -1 || end == -1) {
					break;
				}

				label.append(Html.fromHtml(sb.substring(0, index)));

				String subStr = sb.substring(index + 1, end);
				boolean mergePic = true;
				// A leading ! keeps the image at its intrinsic size instead of shrinking it.
				if ((subStr.length() > 0) && (subStr.charAt(0) == '!')) {
					mergePic = false;
					subStr = subStr.substring(1, subStr.length());
				}
				String replace = "#" + subStr + "#";
				int id = GameConfig.getGameHost().findResId(subStr);
				Drawable drawable = null;
				drawable = GameConfig.getGameHost().getDrawable(id);
				if (drawable != null) {
					int mMaxWidth = drawable.getIntrinsicWidth();
					int mMaxHeight = drawable.getIntrinsicHeight();
					// Images wider than 60 dp shrink to 40 dp wide and keep their aspect ratio,
					// e.g. density 2 and a 200x100 drawable give 80x40 px.
					if ((mMaxWidth > GameConfig.density * 60) && mergePic) {
						mMaxHeight = (int) (mMaxHeight * (GameConfig.density * 40)
								/ mMaxWidth);
						mMaxWidth = (int) (GameConfig.density * 40);
					}
					drawable.setBounds(0, 0, mMaxWidth, mMaxHeight);
					ImageSpan span = new ImageSpan(drawable,
							ImageSpan.ALIGN_BOTTOM);
					// The span covers the #name# text, so the image is drawn in its place; when no
					// drawable is found, nothing for the token is appended.
					SpannableString string = new SpannableString(replace);
					string.setSpan(span, 0, replace.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					label.append(string);
				}
				// Drops the consumed prefix and token so the next search starts after them.
				sb.delete(0, end + 1);
			}
			label.append(Html.fromHtml(sb.toString()));
		}
	}

	public static void setTextById(View parent, int viewId, Object text) {
		if (parent != null) {
			View target = parent.findViewById(viewId);
			setTextValue(target, text);
		}

	}

	public static void hide(View target) {
		if (target != null) {
			target.setVisibility(View.GONE);
		}
	}

	public static void show(View target) {
		if (target != null) {
			target.setVisibility(View.VISIBLE);
		}
	}
	
	public static void showById(View parent, int viewId){
		View target = parent.findViewById(viewId);
		if (target != null) {
			target.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Gives the bar the same share of the parent background's intrinsic width as curExp is of
	 * totalExp, e.g. 300 px at 25 of 100 gives 75. curExp above totalExp is clamped, and a
	 * totalExp of 0 gives full width. The bar's parent must be a ViewGroup with a background.
	 */
	public static void setProgressWidth(View parent, int curExp, int totalExp,
			int viewId) {
		if (curExp > totalExp) {
			curExp = totalExp;
		}
		if (parent != null) {
			ImageView progressView = (ImageView) parent.findViewById(viewId);
			if (progressView == null) {
				return;
			}
			ViewGroup p = (ViewGroup) progressView.getParent();
			Drawable b = p.getBackground();
			int totalWidth = b.getIntrinsicWidth();
			int w = totalWidth;
			if (totalExp != 0) {
				w = (totalWidth * curExp) / totalExp;
			}
			ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
			layoutParams.width = w;
			progressView.setLayoutParams(layoutParams);
			progressView.invalidate();
		}
	}

	/**
	 * index of view, or -1 if it is not in views
	 */
	public static int indexOfView(View[] views, View view) {
		// Compares by reference and returns the first match.
		int result = -1;
		for (int i = 0; i < views.length; ++i) {
			if (views[i] == view) {
				result = i;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns the trimmed text of a TextView child, or an empty string when the parent or view is
	 * missing or is not a TextView.
	 */
	public static String getTextById(View parent, int viewId) {
		String str = "";
		if (parent == null) {
			return str;
		}
		View view = parent.findViewById(viewId);
		if (view == null) {
			return str;
		} else if (view instanceof TextView) {
			return ((TextView) view).getText().toString().trim();
		} else {
			return str;
		}
	}

	public static void setBackgroundById(View parent, int viewId, Object view) {
		if (parent != null) {
			View target = parent.findViewById(viewId);
			setBackgroundValue(target, view);
		}

	}

	/**
	 * Accepts a resource id, a drawable name, a Drawable, or a Bitmap wrapped with the host's
	 * resources; other types and a null img leave the background unchanged.
	 */
	public static void setBackgroundValue(View target, Object img) {
		if (target == null) {
			return;
		}
		if (null != img) {
			if (img instanceof Integer) {
				int resId = ((Integer) img).intValue();
				target.setBackgroundDrawable(GameConfig.getGameHost().getDrawable(resId));
			}
			if (img instanceof String) {
				target.setBackgroundDrawable(GameConfig.getGameHost().getDrawable(
						(String) img));
			}
			if (img instanceof Drawable) {
				target.setBackgroundDrawable((Drawable) img);
			}
			if (img instanceof Bitmap) {
				target.setBackgroundDrawable(new BitmapDrawable(GameConfig.getGameHost()
						.getResources(), (Bitmap) img));
			}
		}
	}

	/**
	 * The button at selectIndex gets bgResIdStates[1] and its selected icon, and every other
	 * button gets bgResIdStates[0] and its normal icon. The icon arrays need an entry per button,
	 * and an out-of-range selectIndex leaves all buttons unselected.
	 */
	public static void updateButtonStates(ImageButton[] normalButtons,
			int selectIndex, int[] bgResIdStates, int[] iconResIds,
			int[] selectedIconResIds) {
		for (int i = 0; i < normalButtons.length; ++i) {
			if (i == selectIndex) {
				normalButtons[i].setBackgroundResource(bgResIdStates[1]);
				normalButtons[i].setImageResource(selectedIconResIds[i]);
			} else {
				normalButtons[i].setBackgroundResource(bgResIdStates[0]);
				normalButtons[i].setImageResource(iconResIds[i]);
			}
		}
	}

	public static void makeInvisible(View target) {
		if (target != null) {
			target.setVisibility(View.INVISIBLE);
		}
	}

	public static void hideById(View parent, int viewId) {
		View target = parent.findViewById(viewId);

		if (target != null) {
			target.setVisibility(View.GONE);
		}
	}
	
	public static void makeInvisibleById(View parent, int viewId) {
		View target = parent.findViewById(viewId);
		if (target != null) {
			target.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * INVISIBLE and GONE both count as not visible.
	 */
	public static boolean isVisible(View view) {
		return view.getVisibility() == View.VISIBLE;
	}

	/**
	 * Adds the view, filling the host layout, only if it is not already a child, so repeated calls
	 * never add it twice.
	 */
	public static void addToLayout(View view, int layoutId) {
		ViewGroup layout = (ViewGroup) GameConfig.getGameHost().findViewById(layoutId);
		if (layout.indexOfChild(view) == -1) {
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.FILL_PARENT);
			layout.addView(view, layoutParams);
		}
	}

	public static void removeFromLayout(View view, int layoutId) {
		if (view != null) {
			ViewGroup layout = (ViewGroup) GameConfig.getGameHost().findViewById(layoutId);
			layout.removeView(view);
		}
	}
}
