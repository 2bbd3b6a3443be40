package com.talrario.data;

/**
 * Injected into the screens; nothing calls its members yet.
 */
public class DataRepository
{
}
