/*
 * Lazy singleton around the stored "language" preference. setLANG caches the value in a field and
 * then writes it to preferences, while getLANG and isCharge always read preferences again rather
 * than the field.
 */
package com.brivomex.straitsfair.util;

import android.content.Context;

import me.xiaopan.android.preference.PreferencesUtils;

public class UserManager {
	private String LANG;
	private Context context;
	private static UserManager instance;
	
	private UserManager(Context context){
		this.context = context;
		this.LANG=PreferencesUtils.getString(context, "language");
	}
	
	/**
	 * True only for the exact value "cn"; null or any other code gives false.
	 */
	public boolean isCharge(){
		return "cn".equals(this.getLANG());
	}

    /**
     * 查配置 language
     * @return
     */
    public String getLANG() {
    	return PreferencesUtils.getString(context, "language");
    }

    public void setLANG(String LANG) {
        this.LANG = LANG;
        updateLocalCache();
    }
    
    /**
     * A null LANG removes the key instead of storing a value.
     */
    public synchronized void updateLocalCache(){
    		if(this.LANG != null)
    			PreferencesUtils.putString(context, "language", this.LANG);
    		else PreferencesUtils.remove(context, "language");
    }
    
    /**
     * The first call with a non-null context creates the instance and keeps that context; until
     * then a null context returns null, and later contexts are ignored.
     */
    public static synchronized UserManager getInstance(Context context){
    	if(instance==null && context!=null)
    		instance = new UserManager(context);
    	return instance;
    }
}
