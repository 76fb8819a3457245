/*
 * Subclasses send through htmlIBaseService, which Spring injects by type.
 */
package com.altelio.laser.controller.common.send;

import org.springframework.beans.factory.annotation.Autowired;

/** 各Repository的基类，持有发送服务 */
public class SupperFacade {

    @Autowired
    protected HtmlIBaseService htmlIBaseService;
}
