/*
 * Gson reads the payload from the JSON key data into T.
 */
package com.talrario.data.remote;

/**
 * The backend's envelope around every answer.
 */
public class RemoteResponse<T>
{
    public T data;
}
