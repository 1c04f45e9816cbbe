/*
 * Empty base type that lets parsed response classes travel through LoadAdresses.
 */
package com.obrarel.youtubevideo.json;

public abstract class JsonObj {
}
