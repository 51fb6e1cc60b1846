/*
 * Keeps one factory per configuration path, building a DefaultPersistenceFactory on the first
 * request and returning that same instance on later ones.
 */
package com.drasalor.be.db;

import com.avaje.ebean.EbeanServer;

import java.util.Hashtable;

public abstract class PersistenceFactory {
    public abstract EbeanServer getEbeanServer(String dbName);
    
    public static synchronized PersistenceFactory load(String configPath) {
        PersistenceFactory matched = PersistenceFactory.cache.get(configPath);
        
        if (matched == null) {
            PersistenceFactory.cache.put(configPath, new DefaultPersistenceFactory(configPath));
            // The recursive call reads back the entry just stored, and since load is synchronized,
            // two threads cannot each build a factory for the same path.
            return PersistenceFactory.load(configPath);
        }
        
        return matched;
    }
    
    private static Hashtable<String, PersistenceFactory>
        cache = new Hashtable<String, PersistenceFactory>();
    
    public EbeanServer getEbeanServer() {
        return this.getEbeanServer("default");
    }
}
