/*
 * Replaces the home screen's login with the platform's sign-in. On success it reads the platform
 * user id and session id and passes them to LoginTask.
 */
package com.torlerel.ballDK;

import com.bridetra.platform.DkPlatform;
import com.bridetra.platform.DkProCallbackListener.OnLoginProcessListener;
import com.bridetra.platform.entry.DkBaseUserInfo;
import com.torlerel.ballui.ui.Home;
import com.torlerel.ballui.ui.LoginTask;

public class HomeBaidu extends Home {
	@Override
	public void initLoginUI() {
		// The activity is final so the anonymous listener below can read it.
		final MainActivity_baidu mainActivity_baidu = (MainActivity_baidu) controller
				.getUIContext();
		DkPlatform.getInstance().dkLogin(mainActivity_baidu, new OnLoginProcessListener() {

			@Override
			public void onLoginProcess(int status) {
				switch (status) {

				// 登录成功
				case 1021:
					// The profile is read only in the success branch, so uid and session belong to
					// the account that just signed in.
					DkBaseUserInfo myInfo = DkPlatform.getInstance().dkGetMyBaseInfo(mainActivity_baidu);
					String uid = myInfo.getUid();
					String sessionid = myInfo.getSessionId();
					new LoginTask(HomeBaidu.this, String.valueOf(uid), sessionid).start2();
					break;
				// 用户取消登录
				case 1106:
					controller.alert("用户取消登录");
					break;
				// Any status other than success or cancel is ignored, and the screen stays as it
				// is.
				default:
					break;
				}
			}
			
		});
		
	}
}
