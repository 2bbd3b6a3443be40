package com.talrario.core;

/**
 * Injected into the screens; nothing calls its members yet.
 */
public class NotificationHelper
{
}
