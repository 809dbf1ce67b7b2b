/*
 * Holds the switches Gson reads from app_config.json in AppContext. main_style picks the main
 * screen's style, and each module_ flag turns one feature on. The fields carry exactly the JSON
 * key names, which is how Gson matches them.
 */
package com.zx.henanmeishi2014010800014.entity;

/**
 * 应用配置：启用的模块和主界面风格
 */
public class AppConfig {

	/**
	 * Each constant maps to a main_style value through getName.
	 */
	public enum MainStyle {
		STYLE_BIGSCREEN, STYLE_Furniture, STYLE_Color, STYLE_Colorful;

		public String getName() {
			// Drops the six-character "STYLE_" prefix and lower-cases the rest, so STYLE_BIGSCREEN
			// gives "bigscreen" and STYLE_Colorful gives "colorful".
			return name().substring(6).toLowerCase();
		}
	}

	/**
	 * Null when the JSON has no main_style key; it stays a plain string, and nothing in this class
	 * converts it to MainStyle.
	 */
	private String main_style;
	/**
	 * A key missing from the JSON leaves its flag false, so a module stays off unless the file
	 * turns it on; renaming a field changes the key it is read from.
	 */
	private boolean module_contact_us, module_agent_join, module_help, module_shop, module_enterprise,
			module_deal, module_news, module_shopC, module_shopD, module_enterprise_yellowpage, module_product,
			module_department, module_imagecollection, module_imgtextcollection, module_deal_supply, module_deal_buy,
			module_my_position, module_join_us, module_enterprise_culture, module_offcial_website, module_onekey_dail,
			module_weather, module_shopB, module_video, module_cart;

	public String getMain_style() { return main_style; }

	public boolean isModule_contact_us() { return module_contact_us; }
	public boolean isModule_agent_join() { return module_agent_join; }
	public boolean isModule_help() { return module_help; }
	public boolean isModule_shop() { return module_shop; }
	public boolean isModule_enterprise() { return module_enterprise; }
	public boolean isModule_deal() { return module_deal; }
	public boolean isModule_news() { return module_news; }
	public boolean isModule_shopC() { return module_shopC; }
	public boolean isModule_shopD() { return module_shopD; }
	public boolean isModule_enterprise_yellowpage() { return module_enterprise_yellowpage; }
	public boolean isModule_product() { return module_product; }
	public boolean isModule_department() { return module_department; }
	public boolean isModule_imagecollection() { return module_imagecollection; }
	public boolean isModule_imgtextcollection() { return module_imgtextcollection; }
	public boolean isModule_deal_supply() { return module_deal_supply; }
	public boolean isModule_deal_buy() { return module_deal_buy; }
	public boolean isModule_my_position() { return module_my_position; }
	public boolean isModule_join_us() { return module_join_us; }
	public boolean isModule_enterprise_culture() { return module_enterprise_culture; }
	public boolean isModule_offcial_website() { return module_offcial_website; }
	public boolean isModule_onekey_dail() { return module_onekey_dail; }
	public boolean isModule_weather() { return module_weather; }
	public boolean isModule_shopB() { return module_shopB; }
	public boolean isModule_video() { return module_video; }
	public boolean isModule_cart() { return module_cart; }

}
