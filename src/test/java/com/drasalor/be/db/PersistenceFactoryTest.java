/*
 * Checks that loading one path twice yields the same factory, and that the no-argument server is
 * the one named default.
 */
package com.drasalor.be.db;

import junit.framework.TestCase;

public class PersistenceFactoryTest extends TestCase {
    public void testLoad() {
        PersistenceFactory factory = PersistenceFactory.load("ebean.properties");
        assertSame(factory, PersistenceFactory.load("ebean.properties"));
        assertSame(factory.getEbeanServer(), factory.getEbeanServer("default"));
    }
}
