/*
 * Starts a Python search server, points the auto-configuration at it, saves one entity and checks
 * what the server prints.
 */
package com.github.tellenor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Scanner;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;

import com.github.tellenor.annotation.*;

/**
 * Indexes an entity into the stand-in search server.
 */
@EnableAutoConfiguration
public class TelleNorTest {

    @TelleNorEntity(indexNamePrefix = "pre_")
    static class Entity {
        @TelleNorId
        long id = 7;
        @TelleNorField(indexNameSuffix = "_py")
        String name = "张三";
    }

    @TelleNor
    public void save(Entity entity) {
    }

    @Test
    void indexes() throws Exception {
        var server = new ProcessBuilder("python3", "stubs/search_server.py", "7702").start();
        var out = new Scanner(server.getInputStream(), "UTF-8");
        // Waits for the server's first output line before any request is sent.
        out.nextLine();
        SpringApplication.run(TelleNorTest.class, "--pinyin.search.endpoint=http://localhost:7702",
                "--pinyin.search.authorization=key").getBean(TelleNorTest.class).save(new Entity());
        server.toHandle().destroy();
        // Expects the authorization value, then a map from path pre_name_py/7 to the name.
        assertEquals("key {'/pre_name_py/7': '张三'}", out.nextLine());
    }

}
