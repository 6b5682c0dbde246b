// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves: one chat message.
package com.moor.imkf.model.entity;

public class FromToMessage {
    public String message;
    public Long when;
}
