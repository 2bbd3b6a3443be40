package com.talrario.data.local;

/**
 * Injected into the screens; nothing calls its members yet.
 */
public class SettingsStore
{
}
