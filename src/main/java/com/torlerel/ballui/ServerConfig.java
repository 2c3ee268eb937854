/*
 * Keeps an encoded payload and a code string in static fields that are not final, so any code can
 * reassign them.
 */
package com.torlerel.ballui;

public final class ServerConfig {
 public static String encodedPayload = "NEU0MkFBQkU0NUQ0MjBDRkMxNjkxQ0ZBNjUyQ0I0NTBGNTcyMDIwNk1UUTFNemczT1RNeE5UQTFORFU0TVRReE9UTXJNakF3TURRek5EQXhNakU0TmpZME9EYzRPVFk1TURJek16VTNNak0xTmprME56VXpNekl6";
 
 public static String codeValue = "10032300000002100323";
}
