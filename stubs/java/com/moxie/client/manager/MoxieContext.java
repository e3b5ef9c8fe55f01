package com.moxie.client.manager;

/**
 * Stand-in for the Moxie SDK's handle on its own screens (the SDK is not served): finish() closes
 * them. The stand-in shows no screens, so there is nothing to close.
 */
public class MoxieContext {

    public void finish() {
    }
}
