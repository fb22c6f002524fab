// Stand-in for Open Measurement SDK (OMID) script-injection internals (compile only).
package injection;

import android.webkit.WebView;
import java.util.Set;

public class ScriptInjector {
    public static void injectScript(WebView w, String s) {}
    public static void injectScriptWithFilter(WebView w, String s, Set<String> f, InjectionCallback c) {}
}
