package com.talrario.network.api;

/**
 * Injected into the screens; nothing calls its members yet.
 */
public class SocialLoginManager
{
}
