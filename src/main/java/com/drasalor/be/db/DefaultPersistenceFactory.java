/*
 * Reads Ebean settings from a properties file once, when the factory is built, then creates one
 * EbeanServer per database name on its first request and caches it, so later requests for that
 * name get the same instance. Lookup and creation share the instance lock, so concurrent first
 * requests for one name create a single server.
 */
package com.drasalor.be.db;

import com.avaje.ebean.EbeanServer;
import com.avaje.ebean.EbeanServerFactory;
import com.avaje.ebean.config.ServerConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

public class DefaultPersistenceFactory extends PersistenceFactory {
    private Properties properties = new Properties();
    
    private Hashtable<String, EbeanServer>
        servers = new Hashtable<String, EbeanServer>();
    
    public DefaultPersistenceFactory(String configPath) {
        try (FileInputStream in = new FileInputStream(configPath)) {
            this.properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable file fails construction with an unchecked exception that
            // wraps the IOException.
            throw new RuntimeException(e);
        }
    }
    
    public synchronized EbeanServer getEbeanServer(String dbName) {
        EbeanServer matched = this.servers.get(dbName);
        
        if (matched == null) {
            ServerConfig config = new ServerConfig();
            config.setName(dbName);
            config.loadFromProperties(this.properties);
            matched = EbeanServerFactory.create(config);
            this.servers.put(dbName, matched);
        }
        
        return matched;
    }
}
