/*
 * Status behind NetworkState: RUNNING for LOADING, PASSED for DROP, plus SUCCESS and FAILED.
 */
package com.syneza.beans

enum class Status { RUNNING, SUCCESS, FAILED, PASSED }
