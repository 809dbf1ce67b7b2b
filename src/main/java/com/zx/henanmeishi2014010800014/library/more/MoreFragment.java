/*
 * Builds the "More" screen from two kinds of entry. The first kind is a set of fixed tool entries:
 * scan, shake, nearby, search, update, FAQ, contact and agent. The second is 26 reusable menu
 * slots, filled from the module flags in AppContext's appConfig. onCreateView finds every view,
 * wires the fixed entries to one shared click listener, then calls addMenuItem once for each
 * enabled module in a fixed order, and each call takes the next free slot. Scan and shake are
 * started for a result, and onActivityResult forwards a successful result's extras to
 * MoreMessageShowActivity. The update entry creates an UpdateChecker with this fragment as its
 * callback, and the checker reports back through onCheckResult and onUpdateMessage.
 */
package com.zx.henanmeishi2014010800014.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.henanmeishi2014010800014.application.AppContext;
import com.zx.henanmeishi2014010800014.base.common.ProgressWebViewActivity;
import com.zx.henanmeishi2014010800014.base.core.BaseFragment;
import com.zx.henanmeishi2014010800014.base.support.update.UpdateDialogHelper;
import com.zx.henanmeishi2014010800014.entity.AppConfig;
import com.zx.henanmeishi2014010800014.R;

import unnamed.ActivityTransition;
import unnamed.MessageUtils;
import unnamed.Tracker;
import unnamed.UpdateCallback;
import unnamed.UpdateChecker;

/**
 * 更多
 */
public class MoreFragment extends BaseFragment implements
		UpdateCallback {
	
	/**
	 * app升级检查的工具类
	 */
	UpdateChecker updateChecker;
	
	
	/**
	 * These layouts only ever trigger clickListener; they are never placed in menuItems, so module
	 * entries cannot take them over.
	 */
	RelativeLayout scanLayout;
	RelativeLayout shakeLayout;
	RelativeLayout nearbyLayout;
	RelativeLayout searchLayout;
	
	/**
	 * The update entry is kept out of menuItems, so filling module slots never overwrites it.
	 */
	TextView updateText;
	
	/**
	 * These three views are slots 0 to 2. They get clickListener in onCreateView, but a module
	 * entry placed in one of them replaces that listener, because a view holds a single click
	 * listener.
	 */
	TextView contactUsText;
	TextView agentJoinText;
	TextView faqText;
	/**
	 * Filled once in onCreateView with a version label.
	 */
	private TextView versionText;	
	/**
	 * menuText3 to menuText25 are slots 3 to 25; their layout IDs run two ahead of the field
	 * number, so menuText3 is textView_5 and menuText25 is textView_27.
	 */
	private TextView menuText3;
	private TextView menuText4;
	private TextView menuText5;
	private TextView menuText6;
	private TextView menuText7;
	private TextView menuText8;
	private TextView menuText9;
	private TextView menuText10;
	private TextView menuText11;
	private TextView menuText12;
	private TextView menuText13;
	private TextView menuText14;
	private TextView menuText15;
	private TextView menuText16;
	
	private TextView menuText17;
	private TextView menuText18;
	private TextView menuText19;
	private TextView menuText20;
	private TextView menuText21;
	private TextView menuText22;
	private TextView menuText23;
	private TextView menuText24;
	private TextView menuText25;
	
	/**
	 * 菜单
	 */
	private TextView[] menuItems = new TextView[26];
	/**
	 * Index of the last filled slot, where -1 means none. addMenuItem increments it before
	 * writing, so the first enabled module lands in slot 0.
	 */
	private int menuIndex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// onCreateView can run again on the same instance with a freshly inflated layout; without
		// this reset the counter would continue from the previous fill and skip the new layout's
		// first slots.
		menuIndex = -1;
		
		View fragmentLayout = inflater.inflate(R.layout.more_fragment, container, false);
		// Casts must match the view types declared in the layout, or findViewById's result fails
		// the cast at run time.
		scanLayout = (RelativeLayout) fragmentLayout.findViewById(R.id.more_scan_relativelayout);		
		shakeLayout = (RelativeLayout) fragmentLayout.findViewById(R.id.more_shake_relativelayout);	
		
		nearbyLayout = (RelativeLayout) fragmentLayout.findViewById(R.id.more_nearby_relativelayout);
		searchLayout = (RelativeLayout) fragmentLayout.findViewById(R.id.more_search_relativelayout);		
		updateText = (TextView) fragmentLayout.findViewById(R.id.textView_1);	
		contactUsText = (TextView) fragmentLayout.findViewById(R.id.textView_2);
		agentJoinText = (TextView) fragmentLayout.findViewById(R.id.textView_3);
		faqText = (TextView) fragmentLayout.findViewById(R.id.textView_4);
		versionText = (TextView) fragmentLayout.findViewById(R.id.more_version);
		menuText3 = (TextView) fragmentLayout.findViewById(R.id.textView_5);
		menuText4 = (TextView) fragmentLayout.findViewById(R.id.textView_6);
		menuText5 = (TextView) fragmentLayout.findViewById(R.id.textView_7);
		menuText6 = (TextView) fragmentLayout.findViewById(R.id.textView_8);
		menuText7 = (TextView) fragmentLayout.findViewById(R.id.textView_9);
		menuText8 = (TextView) fragmentLayout.findViewById(R.id.textView_10);
		menuText9 = (TextView) fragmentLayout.findViewById(R.id.textView_11);
		menuText10 = (TextView) fragmentLayout.findViewById(R.id.textView_12);
		menuText11 = (TextView) fragmentLayout.findViewById(R.id.textView_13);
		menuText12 = (TextView) fragmentLayout.findViewById(R.id.textView_14);
		menuText13 = (TextView) fragmentLayout.findViewById(R.id.textView_15);
		menuText14 = (TextView) fragmentLayout.findViewById(R.id.textView_16);
		menuText15 = (TextView) fragmentLayout.findViewById(R.id.textView_17);
		menuText16 = (TextView) fragmentLayout.findViewById(R.id.textView_18);
		menuText17 = (TextView) fragmentLayout.findViewById(R.id.textView_19);
		menuText18 = (TextView) fragmentLayout.findViewById(R.id.textView_20);
		menuText19 = (TextView) fragmentLayout.findViewById(R.id.textView_21);
		menuText20 = (TextView) fragmentLayout.findViewById(R.id.textView_22);
		menuText21 = (TextView) fragmentLayout.findViewById(R.id.textView_23);
		menuText22 = (TextView) fragmentLayout.findViewById(R.id.textView_24);
		menuText23 = (TextView) fragmentLayout.findViewById(R.id.textView_25);
		menuText24 = (TextView) fragmentLayout.findViewById(R.id.textView_26);
		menuText25 = (TextView) fragmentLayout.findViewById(R.id.textView_27);
		
		versionText.setText("当前版本："+com.beanu.arad.a.a.a_3.c());
		
		scanLayout.setOnClickListener(clickListener);
		shakeLayout.setOnClickListener(clickListener);
		nearbyLayout.setOnClickListener(clickListener);
		searchLayout.setOnClickListener(clickListener);
		
		updateText.setOnClickListener(clickListener);
		agentJoinText.setOnClickListener(clickListener);
		faqText.setOnClickListener(clickListener);
		
		contactUsText.setOnClickListener(clickListener);

		//add menu
		menuItems[0] = contactUsText;
		// Slot order comes from this array, not from the views' original roles. For example, if
		// contact-us is off and agent-join is on, the agent entry's text and icon go into
		// contactUsText.
		menuItems[1] = agentJoinText;
		menuItems[2] = faqText;
		menuItems[3] = menuText3;
		menuItems[4] = menuText4;
		menuItems[5] = menuText5;
		menuItems[6] = menuText6;
		menuItems[7] = menuText7;
		menuItems[8] = menuText8;
		menuItems[9] = menuText9;
		menuItems[10] = menuText10;
		menuItems[11] = menuText11;
		menuItems[12] = menuText12;
		menuItems[13] = menuText13;
		menuItems[14] = menuText14;
		menuItems[15] = menuText15;
		menuItems[16] = menuText16;
		menuItems[17] = menuText17;
		menuItems[18] = menuText18;
		menuItems[19] = menuText19;
		menuItems[20] = menuText20;
		menuItems[21] = menuText21;
		menuItems[22] = menuText22;
		menuItems[23] = menuText23;
		menuItems[24] = menuText24;
		menuItems[25] = menuText25;
		
		
		// The module checks run in this fixed order, which decides each entry's slot. With only
		// help and news enabled, help takes slot 0 and news takes slot 1.
		if(AppContext.getInstance().appConfig.isModule_contact_us()){
			//联系我们
			addMenuItem(getString(R.string.nav_indexAA),MoreContactUsActivity.class,R.drawable.more_icon_aa);
		}
		if(AppContext.getInstance().appConfig.isModule_agent_join()){
			addMenuItem(getString(R.string.nav_indexP),MoreAgentActivity.class,R.drawable.more_icon_p);
		}
		if(AppContext.getInstance().appConfig.isModule_help()){
			//帮助
			addMenuItem(getString(R.string.nav_indexO),HelpFragment.class,R.drawable.more_icon_o);
		}
		
		// The target here and below is looked up by name at run time. If the lookup throws
		// ClassNotFoundException, the trace is printed, addMenuItem is never called and menuIndex
		// does not advance, so the next enabled module takes that slot.
		if(AppContext.getInstance().appConfig.isModule_shop()){
			try {
				addMenuItem(getString(R.string.nav_indexA),Class.forName("com.zx.henanmeishi2014010800014.library.shop.a"),R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().appConfig.isModule_enterprise()){
			try {
				addMenuItem(getString(R.string.nav_indexB),Class.forName("com.zx.henanmeishi2014010800014.library.enterprise.c"),R.drawable.more_icon_b);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().appConfig.isModule_deal()){
			try {
				addMenuItem(getString(R.string.nav_indexC),Class.forName("com.zx.henanmeishi2014010800014.library.deal.b"),R.drawable.more_icon_c);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().appConfig.isModule_news()){
			try {
				addMenuItem(getString(R.string.nav_indexF),Class.forName("com.zx.henanmeishi2014010800014.library.news.a"),R.drawable.more_icon_f);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().appConfig.isModule_shopC()){
			try {
				addMenuItem(getString(R.string.nav_indexG),Class.forName("qo"),R.drawable.more_icon_g);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().appConfig.isModule_shopD()){
			try {
				addMenuItem(getString(R.string.nav_indexH),Class.forName("qu"),R.drawable.more_icon_h);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_enterprise_yellowpage()){
			try {
				addMenuItem(getString(R.string.nav_indexI),Class.forName("com.zx.henanmeishi2014010800014.library.enterprise.a"),R.drawable.more_icon_i);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_product()){
			try {
				addMenuItem(getString(R.string.nav_indexJ),Class.forName("com.zx.henanmeishi2014010800014.library.deal.f"),R.drawable.more_icon_j);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_department()){
			//部门职能
			try {
				addMenuItem(getString(R.string.nav_indexQ),Class.forName("com.zx.henanmeishi2014010800014.base.model.department.a"),R.drawable.more_icon_q);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_imagecollection()){
			//图片直播
			try {
				addMenuItem(getString(R.string.nav_indexR),Class.forName("lt"),R.drawable.more_icon_r);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_imgtextcollection()){
			//图文直播
			try {
				addMenuItem(getString(R.string.nav_indexS),Class.forName("lv"),R.drawable.more_icon_s);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_deal_supply()){
			//供应专区
			try {
				// This opens the same target class as the product entry, under its own label and
				// icon.
				addMenuItem(getString(R.string.nav_indexT),Class.forName("com.zx.henanmeishi2014010800014.library.deal.f"),R.drawable.more_icon_t);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_deal_buy()){
			//采购专区
			try {
				addMenuItem(getString(R.string.nav_indexU),Class.forName("com.zx.henanmeishi2014010800014.library.deal.a"),R.drawable.more_icon_u);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_my_position()){
			//我的位置
			try {
				addMenuItem(getString(R.string.nav_indexV),Class.forName("com.zx.henanmeishi2014010800014.base.model.myposition.a"),R.drawable.more_icon_v);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_join_us()){
			//加入我们
			try {
				addMenuItem(getString(R.string.nav_indexW),Class.forName("com.zx.henanmeishi2014010800014.base.model.joinus.a"),R.drawable.more_icon_w);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_enterprise_culture()){
			//企业文化
			try {
				addMenuItem(getString(R.string.nav_indexX),Class.forName("ls"),R.drawable.more_icon_x);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_offcial_website()){
			//官方网站
			try {
				addMenuItem(getString(R.string.nav_indexY),Class.forName("lx"),R.drawable.more_icon_y);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_onekey_dail()){
			try {
				addMenuItem(getString(R.string.nav_indexZ),Class.forName("lr"),R.drawable.more_icon_z);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_weather()){
			//天气
			try {
				addMenuItem(getString(R.string.nav_indexAB),Class.forName("ly"),R.drawable.more_icon_ab);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_shopB()){
			try {
				addMenuItem(getString(R.string.nav_indexAC),Class.forName("ql"),R.drawable.more_icon_ac);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(AppContext.getInstance().appConfig.isModule_video()){
			//视频直播
			try {
				addMenuItem(getString(R.string.nav_indexAD),Class.forName("com.zx.henanmeishi2014010800014.library.video.b"),R.drawable.more_icon_ad);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if(AppContext.getInstance().appConfig.isModule_cart()){
			//购物车
			try {
				addMenuItem(getString(R.string.nav_indexAE),Class.forName("com.zx.henanmeishi2014010800014.library.cart.a"),R.drawable.more_icon_ae);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		// Slots not filled by any module keep whatever text and visibility the layout gives them.
		return fragmentLayout;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		Tracker.track("");
		// requestCode is not checked; scan and shake both use 0, so a successful result from
		// either is shown the same way, and any other result code is dropped.
		if(resultCode == Activity.RESULT_OK){
			
			Intent showIntent = new Intent(getActivity(),
					MoreMessageShowActivity.class);
			// The result's extras are copied as a whole into the intent for
			// MoreMessageShowActivity.
			showIntent.putExtras(intent.getExtras());
			this.startActivity(showIntent);

		}
		
	}
	
	/**
	 * One listener is shared by the fixed entries and compares the clicked view by identity
	 * against each field. The checks are separate ifs, but each view matches at most one of them.
	 */
	private OnClickListener clickListener = new OnClickListener(){

		@Override
		public void onClick(View v) {
			
			//扫一扫
			if(v == scanLayout){
				Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
				// Started for a result so that onActivityResult receives what the scanner returns.
				startActivityForResult(openCameraIntent, 0);
			}
			
			//摇一摇
			if(v == shakeLayout){
				Intent shakeIntent = new Intent(getActivity(), MoreShakeActivity.class);
				// Uses the same request code as the scan entry, so onActivityResult handles both
				// alike.
				startActivityForResult(shakeIntent, 0);
			}
			
		
			//加盟招商
			if(v == agentJoinText){
				Intent intent = new Intent(getActivity(), MoreAgentActivity.class);
				startActivity(intent);
				// Of the fixed entries, only the agent entry runs the entry transition after
				// starting its screen.
				ActivityTransition.animateIn(getActivity());
			}
			
			//搜索
			if(v == searchLayout){
				Intent intent = new Intent(getActivity(), MoreSearchActivity.class);
				startActivity(intent);

			}
			
			//更新
			if(v == updateText){

				//版本更新
				updateChecker = new UpdateChecker(MoreFragment.this);
				// A fresh checker is made on each click and kept in the field so that
				// onCheckResult can read its version info.
				updateChecker.checkUpdate();
			
			}
			
			//附近
			if(v == nearbyLayout){

				Intent intent = new Intent(getActivity(), MoreNearbyActivity.class);
				startActivity(intent);
			
			}
			
			//帮助
			if(v == faqText){

				Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
				// Builds the same FAQ address as HelpFragment, but opens it in
				// ProgressWebViewActivity rather than as a fragment.
				intent.putExtra("url","http://www.mobileapp.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="+AppContext.getInstance().subsiteCode);				
				startActivity(intent);
			
			}
			
			//联系我们
			if(v == contactUsText){

				Intent intent = new Intent(getActivity(), MoreContactUsActivity.class);
				startActivity(intent);
			
			}
		
			
		}
		
	};
	
	
	
	
	/**
	 * 添加菜单项
	 * @param text 菜单项的标题
	 * @param targetClass 菜单项要打开的类
	 * @param resId 菜单项的图标资源
	 */
	private void addMenuItem(String text,final Class targetClass,int resId)
	{
		// Claims the next slot by pre-incrementing; for example, the third enabled module writes
		// to menuItems[2].
		menuIndex++;
		
		//设置文字
		menuItems[menuIndex].setText(text);
		
		//设置监听器
		menuItems[menuIndex].setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				// Activity subclasses are started directly; targetClass is final so this anonymous
				// listener can capture it.
				if(Activity.class.isAssignableFrom(targetClass)){					
					Intent intent = new Intent(getActivity(), targetClass);
					startActivity(intent);
					ActivityTransition.animateIn(getActivity());
				}else{
					
					// Any other class, such as HelpFragment, is passed by its fully qualified name
					// in the "className" extra for HomeIntentActivity to open.
					Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
					intent.putExtra("className", targetClass.getName());
					startActivity(intent);
					ActivityTransition.animateIn(getActivity());
				}
			}
			
		});
		
		//显示可见
		menuItems[menuIndex].setVisibility(View.VISIBLE);
		
		//设置图标资源
		menuItems[menuIndex].setCompoundDrawablesWithIntrinsicBounds(null, getResources()
				.getDrawable(resId),null, null);
	}

	@Override
	protected String getTitle() {
		// The title comes from the nav_indexE string resource.
		return super.getResources().getString(R.string.nav_indexE);
	}

	@Override
	public void onCheckResult(int checkResult) {
		// Only result code 0 shows the update dialog with the checker's version info; every other
		// code is ignored here.
		switch (checkResult) {
		case 0:
			// updateChecker is set only by the update click, so the check skips the dialog if a
			// result arrives before this fragment has created a checker.
			if(updateChecker != null){
				UpdateDialogHelper.showUpdateDialog(getActivity(), getFragmentManager(), updateChecker.getVersionInfo(), true);
			}
			break;
		default:
			break;
		}


	}
	@Override
	public void onUpdateMessage(String message) {
		// Messages from the checker are shown unchanged through MessageUtils.
		MessageUtils.showMessage(this.getActivity(), message);

	}

	@Override
	protected boolean initBackButton(Button button) {
		
		// The back action is bound only when the configured main style name equals one of four
		// MainStyle names; it returns true when bound and false, leaving the button untouched,
		// otherwise.
		if(AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName())
				|| AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Furniture.getName())
				|| AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Color.getName())
				|| AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Colorful.getName())){
			
			button.setOnClickListener(new OnClickListener() {
	            public void onClick(View v) {
	            	// Hands the press to the host activity's own back handling.
	            	getActivity().onBackPressed();
	            }
	        });
			return true;
		}else{
			return false;
		}

	}

}
