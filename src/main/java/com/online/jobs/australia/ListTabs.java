/*
 * Holds two parallel string arrays: tab titles and their postfix values, matched by index.
 */
package com.online.jobs.australia;

public class ListTabs {

	public String tabs[] = null;
	public String tab_postfix[] = null;

	public ListTabs(String[] tabs, String[] tab_postfix) {
		super();
		this.tabs = tabs;
		this.tab_postfix = tab_postfix;
	}
}
