package com.talrario.beacon;

/**
 * Injected into the screens; nothing calls its members yet.
 */
public class BeaconManager
{
}
