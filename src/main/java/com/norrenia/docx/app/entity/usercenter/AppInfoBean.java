/*
 * Plain data holder for site and app branding, a weather city code and a nested default address.
 * It is exposed through getters and setters that keep the snake_case field names. No setter
 * validates or copies its argument, and every field stays null until it is set.
 */
package com.norrenia.docx.app.entity.usercenter;

public class AppInfoBean {

	private String site_title;
	/**
	 * Each logo is kept both as an id and as a url in separate fields. Nothing here keeps the pair
	 * consistent, so changing one does not update the other.
	 */
	private String site_logo_id;
	private String weather_city_code;
	private String app_title;
	private String app_logo_id;
	/**
	 * Stays null until setDefault_address is called, so callers reading district, province or city
	 * must check it first.
	 */
	private DefaultAddressBean default_address;
	private String site_sub_title;
	private String site_logo_url;
	private String app_logo_url;

	public String getSite_title() {
		return site_title;
	}

	public void setSite_title(String site_title) {
		this.site_title = site_title;
	}

	public String getSite_logo_id() {
		return site_logo_id;
	}

	public void setSite_logo_id(String site_logo_id) {
		this.site_logo_id = site_logo_id;
	}

	public String getWeather_city_code() {
		return weather_city_code;
	}

	public void setWeather_city_code(String weather_city_code) {
		this.weather_city_code = weather_city_code;
	}

	public String getApp_title() {
		return app_title;
	}

	public void setApp_title(String app_title) {
		this.app_title = app_title;
	}

	public String getApp_logo_id() {
		return app_logo_id;
	}

	public void setApp_logo_id(String app_logo_id) {
		this.app_logo_id = app_logo_id;
	}

	public String getSite_sub_title() {
		return site_sub_title;
	}

	public void setSite_sub_title(String site_sub_title) {
		this.site_sub_title = site_sub_title;
	}

	public String getSite_logo_url() {
		return site_logo_url;
	}

	public void setSite_logo_url(String site_logo_url) {
		this.site_logo_url = site_logo_url;
	}

	public String getApp_logo_url() {
		return app_logo_url;
	}

	public void setApp_logo_url(String app_logo_url) {
		this.app_logo_url = app_logo_url;
	}

	public DefaultAddressBean getDefault_address() {
		return default_address;
	}

	public void setDefault_address(DefaultAddressBean default_address) {
		this.default_address = default_address;
	}

	/**
	 * Static nested class, so it can be created without an AppInfoBean instance.
	 */
	public static class DefaultAddressBean {

		private String district;
		private String province;
		private String city;

		public String getDistrict() {
			return district;
		}

		public void setDistrict(String district) {
			this.district = district;
		}

		public String getProvince() {
			return province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}
	}
}
