/*
 * Builds the rows of the league member list and sets up one action button per row, based on the
 * mode given at construction. getView inflates a row and its LeagueMemberHolder the first time and
 * reuses the tag after that. It fills in name, VIP level, role, contribution and time since the
 * member's weekly timestamp. It then sets the button's visibility, label and short action code
 * from the viewer's role bits. MemberSettingClickListener reads that code back from the button tag
 * on click, so the tag and the mode together choose the request sent.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.ClubMember;
import com.torlerel.ballui.data.GameState;

public final class LeagueMembersAdapter extends ListAdapter
{
   /**
    * Chooses the action the setting button offers; getView handles 6, 5 and 3, and any other value
    * leaves the button as inflated or reused. ConfirmAction also passes it to its task.
    */
   short mode;
   
   public LeagueMembersAdapter(short s)
   {     
      mode = s;
   }

   /**
    * Left empty because getView fills every row itself.
    */
   @Override
   public final void bindView(View view, Object object, int position)
   {
   }

   @Override
   public final int getLayoutId()
   {
      return R.layout.league_members_item;
   }

   @Override
   public final View getView(int position, View refer, ViewGroup parent)
   {
      LeagueMemberHolder viewHolder = null;// 行的View管家
      // A null refer means there is no row to reuse, so a row is inflated and its views go into a
      // new holder tag; otherwise the holder comes from the tag.
      if (refer == null)
      {
         refer = GameConfig.getGameHost().inflate(R.layout.league_members_item); 
         viewHolder = new LeagueMemberHolder(this, (byte)0);
         
         
         viewHolder.name = (TextView)refer.findViewById(R.id.name);
         viewHolder.level = (TextView)refer.findViewById(R.id.level);
         viewHolder.right = (TextView)refer.findViewById(R.id.right);
         viewHolder.contribute = (TextView)refer.findViewById(R.id.contribute);
         viewHolder.loginTime = (TextView)refer.findViewById(R.id.loginTime);
         viewHolder.settingButton = (Button)refer.findViewById(R.id.setting_btn);
         
         refer.setTag(viewHolder);
      }
      else
      {
         viewHolder = (LeagueMemberHolder) refer.getTag();
      }
      
      // Only even positions get the alternate colour here; odd rows' backgrounds are not set.
      if(position%2 == 0)
      {
         refer.setBackgroundColor((GameConfig.getGameHost().getResources().getColor(R.color.ower)));
      }

      ClubMember item = (ClubMember) items.get(position);
      viewHolder.name.setText(item.getName());
      viewHolder.level.setText((int) item.getVip() + "");
      viewHolder.right.setText(item.getRoleName());
      viewHolder.contribute.setText(item.getContribution() + "");
      // Server time is in milliseconds, so dividing by 1000 gives seconds before subtracting the
      // weekly value; for example 5000000 ms and 4400 pass 600 seconds to the formatter.
      viewHolder.loginTime.setText("" + DateUtil.formatElapsedAgo((int)(GameConfig.getServerTime()/1000L-item.getWeekly())));
      
      // mode 6: 任免管理员; mode 5: 转让会长; mode 3: 删除成员
      // 按钮的 tag 保存确认后提交的操作码
      if(this.mode == 6)
      {
         // Managing admins needs bit 16 of the viewer's role; without it the button's visibility,
         // label and tag are left untouched.
         if((GameState.cacheManager.getSelfRole() & 16) > 0)
         {
            
            // The button is made invisible on the viewer's own row (rank equals the member's
            // level) and whenever the viewer's role is exactly 15.
            if(GameState.client.getRank() == item.getLevel() || GameState.cacheManager.getSelfRole() == 15) 
            {
               ViewUtils.makeInvisible( viewHolder.settingButton); 
            }
            else
            {
               ViewUtils.show( viewHolder.settingButton);
            }
            
            // A member with role 15 gets code 1 and the cancel-admin label; any other member gets
            // code 8 and the appoint-admin label.
            if(item.getRole() == 15)
            {
               viewHolder.settingButton.setTag((short)1);
               ViewUtils.setTextValue(viewHolder.settingButton, StringUtils.getStringRes(R.string.cancel_admin));
            }
            else
            {
               viewHolder.settingButton.setTag((short)8);
               ViewUtils.setTextValue(viewHolder.settingButton, StringUtils.getStringRes(R.string.on_admin));
            }
         }
      }
      else if(this.mode == 5)
      {
         // Transfer also needs role bit 16; every row gets code 16, but the viewer's own row is
         // made invisible.
         if((GameState.cacheManager.getSelfRole() & 16) > 0)
         {
            if(GameState.client.getRank() == item.getLevel())
            {
               ViewUtils.makeInvisible( viewHolder.settingButton);
            }
            else
            {
               ViewUtils.show( viewHolder.settingButton);
            }
            ViewUtils.setTextValue(viewHolder.settingButton,StringUtils.getStringRes(R.string.on_chief));
            viewHolder.settingButton.setTag((short)16);
         }
      }
      else if(this.mode == 3)
      {
         // Deletion needs role bit 8; for example role 31 (binary 11111) and role 15 (01111) both
         // have it, but only 31 has bit 16, which modes 6 and 5 check. Viewers without bit 8 get
         // the button hidden by the else branch.
         if((GameState.cacheManager.getSelfRole() & 8) > 0)
         {
            if(GameState.client.getRank() != item.getLevel() && (GameState.cacheManager.getSelfRole() & 8) <= 0 )
            {
               ViewUtils.show( viewHolder.settingButton);
            }
            else
            {
               ViewUtils.makeInvisible( viewHolder.settingButton);
            }
            
            // The viewer's own row never shows delete.
            if(GameState.client.getRank() != item.getLevel())
            {
               if((GameState.cacheManager.getSelfRole() & 8) > 0)
               {
                  // Role 31 may delete anyone whose role is not also 31.
                  if(GameState.cacheManager.getSelfRole() == 31)
                  {
                     if(GameState.cacheManager.getSelfRole() != item.getRole())
                     {
                        ViewUtils.show( viewHolder.settingButton);
                     }
                     else
                     {
                        ViewUtils.makeInvisible( viewHolder.settingButton); 
                     }
                  }
                  else if(GameState.cacheManager.getSelfRole() == 15)
                  {
                     // Role 15 may delete members whose role is neither 15 nor 31; for other roles
                     // that carry bit 8, visibility stays as the earlier check set it.
                     if(GameState.cacheManager.getSelfRole() != item.getRole())
                     {
                        if(item.getRole() != 31)
                        {
                           ViewUtils.show( viewHolder.settingButton);
                        }
                        else
                        {
                           ViewUtils.makeInvisible( viewHolder.settingButton);
                        }
                     }
                     else
                     {
                        ViewUtils.makeInvisible( viewHolder.settingButton);
                     }
                  }
               }
               else
               {
                  ViewUtils.makeInvisible( viewHolder.settingButton);
               }
            }
            else
            {
               ViewUtils.makeInvisible( viewHolder.settingButton);
            }
            
            ViewUtils.setTextValue(viewHolder.settingButton,StringUtils.getStringRes(R.string.delete_member));
            // Tag 0 is the action code that ConfirmAction sends for deletion.
            viewHolder.settingButton.setTag((short)0);
         }
         else
         {
            ViewUtils.hide( viewHolder.settingButton);
         }
      }
     
      // A new listener is attached on every bind, so a reused button acts on the member now shown;
      // onClick casts the tag to Short, so a mode branch must have set it.
      viewHolder.settingButton.setOnClickListener(new MemberSettingClickListener(this,item));
      return refer;
   }
}
