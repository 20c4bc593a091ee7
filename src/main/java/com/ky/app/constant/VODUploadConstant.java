/*
 * Declares no constants or methods; implementing it adds nothing.
 */
package com.ky.app.constant;

public interface VODUploadConstant {
}
