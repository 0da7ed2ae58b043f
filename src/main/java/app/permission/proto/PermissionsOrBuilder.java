/*
 * Declares read-only accessors shared by a protobuf-lite message and its builder: principal,
 * request and session identifiers with their UTF-8 byte forms, a version, a repeated list of
 * resource permissions, and several optional sub-messages whose presence the has* methods report.
 */
package app.permission.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.m_2;

import java.util.List;

import report.Deadline;

public interface PermissionsOrBuilder extends MessageLiteOrBuilder {

    com.google.protobuf.extxjewlhp_2 getDetails();

    int getResourcePermissionsCount();

    /**
     * Index runs from zero to getResourcePermissionsCount() minus one.
     */
    ResourcePermission getResourcePermissions(int index);

    boolean hasDetails();

    ByteString getPrincipalBytes();

    ByteString getRequestIdBytes();

    String getPrincipal();

    String getRequestId();

    long getVersion();

    boolean hasStartTime();

    boolean hasOptions();

    boolean hasCallerInfo();

    m_2 getStartTime();

    boolean hasEndTime();

    Deadline getDeadline();

    List<ResourcePermission> getResourcePermissionsList();

    CallerInfo getCallerInfo();

    String getSessionId();

    PermissionOptions getOptions();

    boolean hasDeadline();

    m_2 getEndTime();

    ByteString getSessionIdBytes();
}
