package com.norverix.jobfound.entity;

/**
 * Base type of the address entities, used only as
 * a type by the address contracts.
 */
public class AddressEntity {
}
