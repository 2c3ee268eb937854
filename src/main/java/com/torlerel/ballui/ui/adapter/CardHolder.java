/*
 * Groups the title text, content container and button views of one card item.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

 final class CardHolder {
     //标题文本
     TextView title;

     //内容容器
     ViewGroup content;

     //按钮
     Button button;
}
