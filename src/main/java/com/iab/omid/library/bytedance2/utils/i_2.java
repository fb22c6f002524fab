package com.iab.omid.library.bytedance2.utils;

import android.webkit.WebView;

import injection.InjectionCallback;
import injection.ScriptInjector;

import java.util.Set;

/**
 * Both overloads only delegate to ScriptInjector, passing every argument through unchanged.
 */
public class i_2
{
    public void a(WebView webView, String str)
    {
        ScriptInjector.injectScript(webView, str);
    }

    public void a(WebView webView, String str, Set<String> set, InjectionCallback callback)
    {
        ScriptInjector.injectScriptWithFilter(webView, str, set, callback);
    }
}
