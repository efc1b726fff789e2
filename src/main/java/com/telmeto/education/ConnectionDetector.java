package com.telmeto.education;

/**
 * Held by SplashActivity; nothing is asked of it yet.
 */
public class ConnectionDetector {
}
