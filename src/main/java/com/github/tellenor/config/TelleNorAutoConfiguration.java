/*
 * Indexes the first argument of an annotated method into a remote search service once that method
 * returns normally. It reads the argument's id field, then sends one HTTP PUT, or DELETE if the
 * annotation asks, per selected field, carrying the field value as a UTF-8 body.
 */
package com.github.tellenor.config;

import java.net.*;

import org.aspectj.lang.annotation.*;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

import com.github.tellenor.annotation.*;

import lombok.RequiredArgsConstructor;

/**
 * Sends the entity of each @TelleNor method to the pinyin search server.
 */
@Aspect
@AutoConfiguration
@EnableConfigurationProperties(TelleNorProperties.class)
@RequiredArgsConstructor
public class TelleNorAutoConfiguration {

    private final TelleNorProperties properties;

    @AfterReturning("@annotation(telleNor) && @args(entity, ..) && args(arg, ..)")
    public void index(TelleNor telleNor, TelleNorEntity entity, Object arg) throws Exception {
        if (!properties.isEnabled()) {
            return;
        }
        // Opening every field in the first loop lets the second loop read private values; if
        // several fields carry the id annotation, the last one wins.
        var fields = arg.getClass().getDeclaredFields();
        Object id = null;
        for (var field : fields) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(TelleNorId.class)) {
                id = field.get(arg);
            }
        }
        for (var field : fields) {
            var index = field.getAnnotation(TelleNorField.class);
            if (index != null || entity.useAllField()) {
                // With prefix pre_, field name and suffix _py, id 7 gives endpoint/tenant followed
                // by pre_name_py/7.
                var connection = (HttpURLConnection) new URL(properties.getEndpoint() + "/"
                        + properties.getTenant() + entity.indexNamePrefix() + field.getName()
                        + (index == null ? "" : index.indexNameSuffix()) + "/" + id).openConnection();
                connection.setRequestMethod(telleNor.deleteIndex() ? "DELETE" : "PUT");
                connection.setRequestProperty("Authorization", properties.getAuthorization());
                connection.setDoOutput(true);
                connection.getOutputStream().write(String.valueOf(field.get(arg)).getBytes("UTF-8"));
                // Reading the response code sends the request and waits for the reply.
                connection.getResponseCode();
            }
        }
    }

}
