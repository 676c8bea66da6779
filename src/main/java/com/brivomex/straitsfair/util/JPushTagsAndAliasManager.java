/*
 * Pairs a context with an alias string and passes that alias to JPush on request.
 */
package com.brivomex.straitsfair.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

//更新别名
public class JPushTagsAndAliasManager{
	/**
	 * The fields are public and set in the constructor, so reassigning aliasString before
	 * updateAliasAndTags changes the alias that is sent.
	 */
	public Context context;
	public String aliasString;
	
	public JPushTagsAndAliasManager(Context context,String aliasString) {
		super();
		this.context = context;
		this.aliasString = aliasString;
	}

	public void updateAliasAndTags(){	
		// setAlias reports its outcome later through gotResult with a code, the alias and the
		// tags, and this callback does nothing with them.
		JPushInterface.setAlias(context, aliasString, new TagAliasCallback() {
			
			@Override
			public void gotResult(int code, String alias, Set<String> tags) {
				
			}
		});
	}
}
