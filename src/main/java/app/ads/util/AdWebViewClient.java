package app.ads.util;

import ads.config.AdConstants;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.zzfma;
import com.valbero.caytienonline.Game.Gameso1;

import ads.util.AdLogger;
import ads.util.DisplayUtils;

import ads.client.AdServices;

/**
 * 根据模式处理广告页面或游戏页面的WebViewClient。
 */
public final class AdWebViewClient extends WebViewClient {
	
	/**
	 * Selects the branch in every callback; shouldOverrideUrlLoading treats any value other than 0
	 * like the game page, so those values also need a Gameso1 owner.
	 */
	public final int mode;
	/**
	 * Cast to AdController or Gameso1 on each callback according to mode, never stored as a typed
	 * reference.
	 */
	public final Object owner;
	
	public AdWebViewClient(Object owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		// Only mode 0 reacts to load errors; every other mode falls back to the platform default.
		switch (mode) {
		case 0:
			AdController controller = (AdController) owner;
			
			// The listener is checked before each call, so a null listener skips both
			// notifications, and each call has its own try, so a RemoteException from the first
			// still lets the second run.
			if (controller.adListener != null) {
		            try {
		                controller.adListener.zzd(zzfma.zzd(1, null, null));
		            } catch (RemoteException e) {
		                int unused = AdConstants.logLevel;
		                AdLogger.log("#007 Could not call remote method.", e);
		            }
		        }

		        if (controller.adListener != null) {
		            try {
		                controller.adListener.zzc(0);
		            } catch (RemoteException e) {
		                int unused = AdConstants.logLevel;
		                AdLogger.log("#007 Could not call remote method.", e);
		            }
		        }
		        
		        break;
		default:
			super.onReceivedError(view, request, error);
			break;
		}
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		switch (mode) {
		case 1:
			// The base class runs first, then the progress bar made visible in
			// shouldOverrideUrlLoading is hidden.
			super.onPageFinished(view, url);
			Gameso1 game = (Gameso1) owner;
			game.progressBar.setVisibility(View.GONE);
			break;
		default:
			super.onPageFinished(view, url);
			break;
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		switch (mode) {
		case 0:
			AdController controller = (AdController) owner;
			
			boolean result = false;
			// URLs under the ad base URL return false so the WebView loads them itself; every
			// other URL is consumed here and returns true, whichever branch below runs.
			String browserUrl = controller.getBaseUrl();
			Context context = controller.context;
			if (!url.startsWith(browserUrl)) {
		            if (url.startsWith("gmsg://noAdLoaded")) {
		                if (controller.adListener != null) {
		                    try {
		                        controller.adListener.zzd(zzfma.zzd(3, null, null));
		                    } catch (RemoteException e) {
		                        int unused = AdConstants.logLevel;
		                        AdLogger.log("#007 Could not call remote method.", e);
		                    }
		                }

		                if (controller.adListener != null) {
		                    try {
		                        controller.adListener.zzc(3);
		                    } catch (RemoteException e) {
		                        int unused = AdConstants.logLevel;
		                        AdLogger.log("#007 Could not call remote method.", e);
		                    }
		                }

		                // After reporting that no ad was loaded, the ad view height is set to 0.
		                controller.setAdHeight(0);
		            } else if (url.startsWith("gmsg://scriptLoadFailed")) {
		                if (controller.adListener != null) {
		                    try {
		                        controller.adListener.zzd(zzfma.zzd(1, null, null));
		                    } catch (RemoteException e) {
		                        int unused = AdConstants.logLevel;
		                        AdLogger.log("#007 Could not call remote method.", e);
		                    }
		                }

		                if (controller.adListener != null) {
		                    try {
		                        controller.adListener.zzc(0);
		                    } catch (RemoteException e) {
		                        int unused = AdConstants.logLevel;
		                        AdLogger.log("#007 Could not call remote method.", e);
		                    }
		                }

		                controller.setAdHeight(0);
		            } else if (url.startsWith("gmsg://adResized")) {
		                if (controller.adListener != null) {
		                    try {
		                        controller.adListener.zzf();
		                    } catch (RemoteException e) {
		                        int unused = AdConstants.logLevel;
		                        AdLogger.log("#007 Could not call remote method.", e);
		                    }
		                }

		                // The height is read from the query and converted from dip to pixels, e.g.
		                // ?height=50 gives dipToPixels(context, 50); a missing, empty or
		                // non-numeric value leaves it at 0.
		                String heightStr = Uri.parse(url).getQueryParameter("height");
		                int height = 0;
		                if (!TextUtils.isEmpty(heightStr)) {
		                    try {
		                        DisplayUtils displayUtils = AdServices.instance.displayUtils;
		                        height = DisplayUtils.dipToPixels(context, Integer.parseInt(heightStr));
		                    } catch (NumberFormatException e) {
		                        height = 0;
		                    }
		                }

		                controller.setAdHeight(height);
		            } else if (!url.startsWith("gmsg://")) {
		                if (controller.adListener != null) {
		                    try {
		                        controller.adListener.zzh();
		                        controller.adListener.zze();
		                    } catch (RemoteException e) {
		                        int unused = AdConstants.logLevel;
		                        AdLogger.log("#007 Could not call remote method.", e);
		                    }
		                }

		                Intent intent = new Intent("android.intent.action.VIEW");
		                intent.setData(Uri.parse(url));
		                context.startActivity(intent);
		            }
		            result = true;
		        }

		        return result;
		default:
			Gameso1 gameActivity = (Gameso1) owner;
			// Only these three schemes leave the app; every other URL loads in the game WebView
			// and shows the progress bar until onPageFinished hides it.
			if (url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("geo:")) {
	            // Arahkan pengguna ke aplikasi lain
	            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	            gameActivity.startActivity(intent);
	        } else {
	            // Muat URL di WebView
	            gameActivity.webView.loadUrl(url);
	            gameActivity.progressBar.setVisibility(View.VISIBLE);
	        }
	        return true; // Jangan lanjutkan penanganan lebih lanjut
		}
	}
}
