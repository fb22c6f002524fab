// Stand-in for FirebaseUI's welcome-back e-mail link screen (library internal; compile only).
package com.firebase.ui.auth.ui.email;

public class WelcomeBackEmailLinkPrompt {
    public static int y;
}
