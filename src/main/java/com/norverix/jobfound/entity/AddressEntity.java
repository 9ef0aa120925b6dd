package com.norverix.jobfound.entity;

/**
 * Stands in for the app's missing AddressEntity: base type of the address entities, used only as
 * a type by the address contracts.
 */
public class AddressEntity {
}
