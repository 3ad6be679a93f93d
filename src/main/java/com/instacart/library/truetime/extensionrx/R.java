package com.instacart.library.truetime.extensionrx;

public final class R
{
    private R() {}
}
