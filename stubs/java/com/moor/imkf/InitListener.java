// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves.
package com.moor.imkf;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
