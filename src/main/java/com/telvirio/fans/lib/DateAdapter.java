package com.telvirio.fans.lib;

import b.b.a.B;
import b.b.a.C;
import b.b.a.D;
import b.b.a.u;
import b.b.a.v;
import b.b.a.w;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Dates travel as epoch milliseconds: written from getTime() and read back with new Date(long).
 */
public class DateAdapter implements D<Date>, v<Date> {
    @Override
    public Date a(w json, Type typeOfT, u context) {
        return new Date(json.c().m());
    }

    @Override
    public w a(Date src, Type typeOfSrc, C context) {
        return new B(Long.valueOf(src.getTime()));
    }
}
