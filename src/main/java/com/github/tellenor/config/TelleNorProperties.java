/*
 * Settings bound from pinyin.search configuration keys; Lombok generates accessors and equality
 * methods.
 */
package com.github.tellenor.config;

import java.io.Serializable;

import org.springframework.boot.context.properties.ConfigurationProperties;

import lombok.Data;

@ConfigurationProperties(prefix = "pinyin.search")
@Data
public class TelleNorProperties implements Serializable {

    private boolean enabled = true;
    private String endpoint = "http://127.0.0.1:7701";
    /**
     * No default, so it stays null unless configured.
     */
    private String authorization;
    private String tenant = "";

}
