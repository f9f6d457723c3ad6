/*
 * Holds one configuration record, mostly as raw string fields. Numeric getters turn these into
 * ints with parseIntOrZero, and text getters turn null into "". getChannel, getAccount and
 * getCacheDir return their fields unchanged, so they can return null. cacheDirFor adds a channel
 * check on top of cacheDir.
 */
package com.bririzo.helper.config;

import com.bririzo.helper.app.AppConstants;

public final class AppConfig{
	public String extra;
	public static String appKey = "app_key";
	/**
	 * Null and "" both give 0. "12" gives 12, while "abc" or " 5" makes Integer.parseInt throw
	 * NumberFormatException to the getter's caller.
	 */
	private static int parseIntOrZero(String data) {
        if (data == null || data.equals("")) {
            return 0;
        } else {
            return Integer.parseInt(data);
        }
    }
	/**
	 * Gives "" for null and returns any other string as it is.
	 */
	private static String orEmptyString(String data) {
        if (data == null) {
            return "";
        }
        return data;
    }
	private int sessionFlag;
	
	
	private String account;
	
	public String cacheDir;
	
	public String timeout;
	
	public String iconUrl;
	
	public String retryCount;
	
	
	private int loginType;
	
	public String limit;
	
	public String rank;
	
	public String score;
	
	
	public String startIndex;
	
	public String title;
	
	public String description;
	
	public String appName;
	
	public String pageSize;
	
	public String delay;
	
	public String total;
	
	private String channel;
	
	public String duration;
	
	public String iconPath;
	
	private int versionCode;
	
	public String priority;
	
	public String weight;
	
	public String quota;
	
	/**
	 * Unlike the text getters, returns null if setChannel was never called.
	 */
	public final String getChannel() {
		return this.channel;
	}
	public String summary;
	
	public String headerText;
	
	
	public final void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	
	public final void setChannel(String channel) {
		this.channel = channel;
	}
	
	
	public final String getAccount() {
		return this.account;
	}

	
	public final void setLoginType(int loginType) {
		this.loginType = loginType;
	}
	
	public final void setAccount(String account) {
		this.account = account;
	}

	public final String getCacheDir() {
		return this.cacheDir;
	}

	 
	/**
	 * Reads the base URL from AppConstants, so every instance shares the same value.
	 */
	public static String getBaseUrl() {
		return AppConstants.baseUrl;
	}

	 
	/**
	 * Returns "" only when appType is "union" and the channel is "novel"; every other case gets
	 * cacheDir. With appType "union", channel must already be set, or this throws.
	 */
	public final String cacheDirFor(String appType) {
		if ((appType != null) && (appType.equals("union"))
				&& (this.channel.equals("novel")))
			return "";
		else
			return this.cacheDir;
	}

	 
	public final void setSessionFlag(int sessionFlag) {
		this.sessionFlag = sessionFlag;
	}

	 
	public final void setCacheDir(String cacheDir) {
		this.cacheDir = cacheDir;
	}

	public static String getKey() {
		return "key01";
	}

	 
	/**
	 * Each int getter here parses its string field on every call, so a malformed value throws
	 * again each time it is read.
	 */
	public final int getTimeout() {
		return parseIntOrZero(this.timeout);
	}

	 
	public final void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	 
	public final int getRetryCount() {
		return parseIntOrZero(this.retryCount);
	}

	 
	public final int getPageSize() {
		return parseIntOrZero(this.pageSize);
	}

	 
	public final int getStartIndex() {
		return parseIntOrZero(this.startIndex);
	}

	 
	public final String getTitle() {
		return orEmptyString(this.title);
	}

	 
	public final String getDescription() {
		return orEmptyString(this.description);
	}

	 
	public final String getAppName() {
		return orEmptyString(this.appName);
	}

	 
	public final int getRank() {
		return parseIntOrZero(this.rank);
	}

	 
	public final int getScore() {
		return parseIntOrZero(this.score);
	}

	 
	public final int getDuration() {
		return parseIntOrZero(this.duration);
	}

	 
	public final int getTotal() {
		return parseIntOrZero(this.total);
	}

	 
	public final int getDelay() {
		return parseIntOrZero(this.delay);
	}

	 
	public final int getLimit() {
		return parseIntOrZero(this.limit);
	}

	 
	/**
	 * batchSize is declared below but parsed the same way as the other numeric fields.
	 */
	public final int getBatchSize() {
		return parseIntOrZero(this.batchSize);
	}


	public String batchSize;

	 
	public final String getIconUrl() {
		return orEmptyString(this.iconUrl);
	}

	 
	public final int getSessionFlag() {
		return this.sessionFlag;
	}

	 
	public final int getPriority() {
		return parseIntOrZero(this.priority);
	}

	 
	public final int getWeight() {
		return parseIntOrZero(this.weight);
	}

	 
	public final int getQuota() {
		return parseIntOrZero(this.quota);
	}

	 
	/**
	 * Reads the public extra string as a number, so any non-numeric text stored there makes this
	 * getter throw.
	 */
	public final int getExtra() {
		return parseIntOrZero(this.extra);
	}

	 
	public final String getSummary() {
		return orEmptyString(this.summary);
	}
}
