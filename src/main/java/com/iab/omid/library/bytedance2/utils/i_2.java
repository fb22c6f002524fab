/*
 * Forwards WebView script injection to ScriptInjector, either plain or through the filtered
 * variant with a string set and callback.
 */
package com.iab.omid.library.bytedance2.utils;

import android.webkit.WebView;

import injection.InjectionCallback;
import injection.ScriptInjector;

import java.util.Set;

public class i_2
{
    public void a(WebView webView, String script)
    {
        ScriptInjector.injectScript(webView, script);
    }

    public void a(WebView webView, String script, Set<String> set, InjectionCallback callback)
    {
        ScriptInjector.injectScriptWithFilter(webView, script, set, callback);
    }
}
