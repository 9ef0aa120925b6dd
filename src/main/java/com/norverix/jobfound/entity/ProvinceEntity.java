package com.norverix.jobfound.entity;

/**
 * Used only as a type by the address contracts.
 */
public class ProvinceEntity extends AddressEntity {
}
