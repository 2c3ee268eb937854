/*
 * Caches the views of one league member row, so getView can fill a reused row without looking them
 * up again; only the adapter is stored, and the byte argument is unused.
 */
package com.torlerel.ballui.ui.adapter;

import android.widget.Button;
import android.widget.TextView;

/**
 * 联盟成员列表的行数据管理模型
 */
final class LeagueMemberHolder
{
   final LeagueMembersAdapter adapter;

   public TextView name;
   public TextView level;
   public TextView right;
   public TextView contribute;
   public TextView loginTime;
   public Button settingButton;
   

   private LeagueMemberHolder(LeagueMembersAdapter membersAdapter)
   {
    
      this.adapter = membersAdapter;
   }

   LeagueMemberHolder(LeagueMembersAdapter membersAdapter, byte b)
   {
      this(membersAdapter);
   }
}
